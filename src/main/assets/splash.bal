# Layout splash: full-screen coloured background with the app's title.
ImageView imageview1 - 0 0 320 480 color=#FF1B5E20
Label label1 - 20 200 280 80 textcolor=#FFFFFFFF text=کتاب دعا و زیارت
