# Layout sitting: settings (sample text, translation colour, text size, save).
Label label1 - 20 16 280 48 color=#FF5D4037 textcolor=#FFFFFFFF text=تنظیمات
Label lbltext - 20 94 280 90 color=#FFFFF8E1 textcolor=#FF212121 text=بِسْمِ اللَّهِ الرَّحْمَنِ الرَّحِيمِ
Panel panel1 - 20 187 280 50 color=#FFECEFF1
Spinner spinner1 panel1 21 5 150 40 color=#FFFFFFFF
Label lblcolor panel1 176 5 100 40 textcolor=#FF263238 text=رنگ ترجمه
Panel panel3 - 20 276 280 44 color=#FFECEFF1
Label lblsize panel3 0 0 280 44 textcolor=#FF263238 text=اندازه متن
SeekBar seekbar1 - 20 345 280 30
Button bsave - 80 415 160 44 color=#FF2E7D32 textcolor=#FFFFFFFF text=ذخیره
