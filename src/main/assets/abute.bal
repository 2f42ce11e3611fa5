# Layout abute: about screen.
Label label2 - 20 40 280 300 color=#FFFFF8E1 textcolor=#FF212121 text=این برنامه مجموعه‌ای از دعاها، زیارت‌ها و مناجات‌ها با ترجمه فارسی است.
