# Layout sh2: the hidden full-text scroll view and the menu panels, loaded above the verse list.
ScrollView sv2 - 32 72 275 374 visible=false color=#FFFFF8E1
Panel panel2meno - 180 48 136 100 visible=false color=#FFCFD8DC
Button btnchooicecolor panel2meno 8 8 120 40 color=#FF546E7A textcolor=#FFFFFFFF text=رنگ زمینه
Button buttonclo2 panel2meno 8 54 120 40 color=#FF90A4AE textcolor=#FF000000 text=بستن
Panel panel1meno - 60 120 200 200 visible=false color=#FFECEFF1
Button b panel1meno 5 5 90 40 color=#FF1565C0 textcolor=#FFFFFFFF text=آبی
Button r panel1meno 105 5 90 40 color=#FFC62828 textcolor=#FFFFFFFF text=قرمز
Button g panel1meno 5 50 90 40 color=#FF2E7D32 textcolor=#FFFFFFFF text=سبز
Button y panel1meno 105 50 90 40 color=#FFFDD835 textcolor=#FF000000 text=زرد
Button w panel1meno 5 95 90 40 color=#FFFFFFFF textcolor=#FF000000 text=سفید
Button bl panel1meno 105 95 90 40 image=sbc.jpg textcolor=#FFFFFFFF text=تصویر
Button buttonclose panel1meno 5 150 190 40 color=#FF90A4AE textcolor=#FF000000 text=بستن
