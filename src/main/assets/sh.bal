# Layout sh: reading screen chrome (title, side buttons, hidden audio panel).
Label label2 - 45 0 236 50 color=#FF5D4037 textcolor=#FFFFFFFF text=عنوان
Panel panel1 - 10 52 300 4 color=#FF8D6E63
Button btnitem1 - 4 8 36 36 color=#FF37474F textcolor=#FFFFFFFF text=شب
Button button1 - 282 8 36 36 color=#FF37474F textcolor=#FFFFFFFF text=منو
Button button2 - 110 237 100 40 visible=false color=#FFD7CCC8 textcolor=#FF3E2723 text=بازگشت
Label label3 - 10 444 300 24 color=#FFEFEBE9 textcolor=#FF3E2723 text=ترجمه فارسی
Button btnarfa - 1 249 30 30 visible=false color=#FFB0BEC5 textcolor=#FF000000 text=عربی
Button btnitem - 1 263 30 30 color=#FF455A64 textcolor=#FFFFFFFF text=بیشتر
Button buttonfav - 1 308 30 36 image=iconplay1.png textcolor=#FFFFFFFF text=پخش
Button btntrans1 - 0 350 32 48 color=#FF00695C textcolor=#FFFFFFFF text=متن
Button btntrans2 - 0 350 32 48 visible=false color=#FF4E342E textcolor=#FFFFFFFF text=آیه
Button isfav - 4 362 24 24 color=#FFE91E63 textcolor=#FFFFFFFF text=دل
Button btnfav - 1 398 30 20 color=#FFFFC107 textcolor=#FF000000 text=نشان
Panel panel2 - 42 0 236 70 visible=false color=#FFECEFF1
Label lbltitpasound panel2 0 0 236 20 textcolor=#FF263238 text=عنوان
Label label3texttimer panel2 4 22 40 22 textcolor=#FF0D47A1 text=0:00
SeekBar seekbar1 panel2 46 22 144 22
Label labelendtexttimer panel2 192 22 40 22 textcolor=#FF263238 text=0:00
Button pausepanel panel2 6 46 70 22 color=#FFEF6C00 textcolor=#FFFFFFFF text=توقف
CheckBox looping panel2 120 46 112 22 textcolor=#FF263238 text=تکرار
