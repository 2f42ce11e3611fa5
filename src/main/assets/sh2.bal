# Layout sh2: the hidden full-text scroll view of the reading screen.
ScrollView sv2 - 32 72 275 374 visible=false color=#FFFFF8E1
