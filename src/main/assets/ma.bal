# Layout ma: main menu (six categories, apps, four top buttons) and the hidden exit panel.
Button btnaute - 36 28 56 40 color=#FFB3E5FC textcolor=#FF0D47A1 text=درباره
Button button6favlist - 100 28 56 40 color=#FFFFF59D textcolor=#FF5D4037 text=علاقه‌مندی
Button button7 - 164 28 56 40 color=#FFD7CCC8 textcolor=#FF3E2723 text=تنظیمات
Button button4 - 228 28 56 40 color=#FFC8E6C9 textcolor=#FF1B5E20 text=جستجو
ImageView imageview1 - 50 84 220 44 color=#FF2E7D32
ImageView imageview5 - 50 136 220 44 color=#FF1565C0
ImageView imageview6 - 50 189 220 44 color=#FF6A1B9A
Button imageview7 - 50 242 220 44 color=#FFEF6C00 textcolor=#FFFFFFFF text=مناجات‌ها
ImageView list4btn - 50 295 220 44 color=#FFC62828
ImageView list5btn - 50 348 220 44 color=#FF00838F
ImageView imageview8 - 50 400 220 44 color=#FF5D4037
Panel pnlexit - 0 0 320 480 visible=false color=#B0000000 elevation=8
Panel panel2 pnlexit 32 125 256 230 color=#FFFFF8E1
Label label2 panel2 0 0 256 180 textcolor=#FF212121 text=آیا می‌خواهید از برنامه خارج شوید؟
ImageView imgother panel2 103 180 50 130 color=#FF1E88E5
ImageView imgcoment panel2 183 173 50 36 color=#FF43A047
ImageView imgexit panel2 23 173 50 36 color=#FFE53935
