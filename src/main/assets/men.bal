# Layout men: the menu panel (no activity loads it).
Panel panel1meno - 60 100 200 240 color=#FFECEFF1
