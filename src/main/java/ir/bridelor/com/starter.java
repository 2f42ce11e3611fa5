package ir.bridelor.com;

/** Declared as a field type by the activities; the app gives it no code. */
public class starter {
}
