# Layout list: a titled list (no activity loads it).
Label label1 - 20 10 280 40 color=#FF5D4037 textcolor=#FFFFFFFF text=فهرست
Label label2 - 20 54 280 30 color=#FFEFEBE9 textcolor=#FF3E2723 text=انتخاب کنید
ListView listview1 - 10 90 300 380 color=#FFFAFAFA
