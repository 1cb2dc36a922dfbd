package a.a.a.e.c;

public enum ViewR {
    DIG, TOWER
}
