# Layout lytchapters: a chapter name row (no activity loads it).
Label nam - 10 5 300 40 color=#FFFFF8E1 textcolor=#FF212121 text=نام
