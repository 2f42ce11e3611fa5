# Layout lists: chapter list of a category or of the favourites.
Label label1 - 10 40 300 50 color=#FF5D4037 textcolor=#FFFFFFFF text=فهرست
ListView listview1 - 10 108 300 360 color=#FFFAFAFA
