# Layout search: query box, by-title / by-text choice, search button and result list.
Panel panel1se - 10 10 300 56 color=#FFE3F2FD
EditText edittext1 panel1se 6 6 288 44 color=#FFFFFFFF textcolor=#FF000000
RadioButton rbtnonvan - 0 65 70 24 color=#FFFFFFFF textcolor=#FF000000 text=عنوان
RadioButton rmatn - 0 89 70 24 color=#FFFFFFFF textcolor=#FF000000 text=متن
Button button1 - 269 74 50 40 color=#FF1565C0 textcolor=#FFFFFFFF text=جستجو
ListView listview1 - 10 120 300 350 color=#FFFAFAFA
