# Layout arsow: a centred scroll view (no activity loads it).
ScrollView scrollview1 - 20 40 280 400 color=#FFFFF8E1
