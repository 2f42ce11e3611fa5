# Layout appss: other apps, ten buttons on a full-screen panel.
Panel panel1 - 0 0 320 480 color=#FFECEFF1
Button button1 panel1 60 23 200 50 color=#FF1565C0 textcolor=#FFFFFFFF text=برنامه یکم
Button button2 panel1 60 95 200 50 color=#FF2E7D32 textcolor=#FFFFFFFF text=برنامه دوم
Button button3 panel1 60 167 200 50 color=#FF6A1B9A textcolor=#FFFFFFFF text=برنامه سوم
Button button4 panel1 60 167 200 50 visible=false color=#FF4527A0 textcolor=#FFFFFFFF text=برنامه چهارم
Button button5 panel1 60 239 200 50 color=#FFEF6C00 textcolor=#FFFFFFFF text=برنامه پنجم
Button button6 panel1 60 239 200 50 visible=false color=#FFE65100 textcolor=#FFFFFFFF text=برنامه ششم
Button button7 panel1 60 311 200 50 color=#FFC62828 textcolor=#FFFFFFFF text=برنامه هفتم
Button button8 panel1 60 383 200 50 color=#FF00838F textcolor=#FFFFFFFF text=برنامه هشتم
Button button9 panel1 60 383 200 50 visible=false color=#FF5D4037 textcolor=#FFFFFFFF text=برنامه نهم
Button button10 panel1 60 460 200 40 color=#FF37474F textcolor=#FFFFFFFF text=برنامه دهم
