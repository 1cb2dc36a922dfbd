package host; public class Main { public static void main(String[] a){} }
