# Layout actsureh: placeholder (its designer script looks up no view).
Label label1 - 20 20 280 40 color=#FFFFF8E1 textcolor=#FF212121 text=دعا
