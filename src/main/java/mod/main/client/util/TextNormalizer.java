package mod.main.client.util;

public class TextNormalizer {

    public static String normalizeText(String text) {
        StringBuilder result = new StringBuilder();

        for (char c : text.toCharArray()) {
            // Fullwidth forms map back onto printable ASCII
            if (c >= '\uff01' && c <= '\uff5e') {
                result.append((char) (c - (int) '\uff01' + '!'));
            } else if (c == '\u3000') {
                result.append(' ');
            } else if (c == '\u2033') {
                result.append('"');
            } else {
                char normalized = homoglyphToLatin(c);
                result.append(Character.toLowerCase(normalized));
            }
        }

        return result.toString().toLowerCase();
    }

    private static char homoglyphToLatin(char c) {
        return switch (c) {
            // Cyrillic uppercase
            case '\u0410' -> 'a'; // А
            case '\u0415' -> 'e'; // Е
            case '\u041E' -> 'o'; // О
            case '\u0420' -> 'p'; // Р
            case '\u0421' -> 'c'; // С
            case '\u0425' -> 'x'; // Х
            case '\u0423' -> 'y'; // У
            case '\u041A' -> 'k'; // К
            case '\u041C' -> 'm'; // М
            case '\u041D' -> 'h'; // Н
            case '\u0422' -> 't'; // Т
            case '\u0412' -> 'b'; // В
            case '\u041F' -> 'n'; // П
            case '\u0406' -> 'i'; // І

            // Cyrillic lowercase
            case '\u0430' -> 'a'; // а
            case '\u0435' -> 'e'; // е
            case '\u043E' -> 'o'; // о
            case '\u0440' -> 'p'; // р
            case '\u0441' -> 'c'; // с
            case '\u0445' -> 'x'; // х
            case '\u0443' -> 'y'; // у
            case '\u043A' -> 'k'; // к
            case '\u043C' -> 'm'; // м
            case '\u043D' -> 'h'; // н
            case '\u0442' -> 't'; // т
            case '\u0432' -> 'b'; // в
            case '\u043F' -> 'n'; // п

            // Greek uppercase
            case '\u0391' -> 'a'; // Α (Alpha)
            case '\u0392' -> 'b'; // Β (Beta)
            case '\u0395' -> 'e'; // Ε (Epsilon)
            case '\u0396' -> 'z'; // Ζ (Zeta)
            case '\u0397' -> 'h'; // Η (Eta)
            case '\u0399' -> 'i'; // Ι (Iota)
            case '\u039A' -> 'k'; // Κ (Kappa)
            case '\u039C' -> 'm'; // Μ (Mu)
            case '\u039D' -> 'n'; // Ν (Nu)
            case '\u039F' -> 'o'; // Ο (Omicron)
            case '\u03A1' -> 'p'; // Ρ (Rho)
            case '\u03A4' -> 't'; // Τ (Tau)
            case '\u03A5' -> 'y'; // Υ (Upsilon)
            case '\u03A7' -> 'x'; // Χ (Chi)

            // Greek lowercase
            case '\u03B1' -> 'a'; // α (alpha)
            case '\u03B2' -> 'b'; // β (beta)
            case '\u03B5' -> 'e'; // ε (epsilon)
            case '\u03BA' -> 'k'; // κ (kappa)
            case '\u03BD' -> 'v'; // ν (nu)
            case '\u03BF' -> 'o'; // ο (omicron)
            case '\u03C1' -> 'p'; // ρ (rho)
            case '\u03C4' -> 't'; // τ (tau)
            case '\u03C5' -> 'u'; // υ (upsilon)
            case '\u03C7' -> 'x'; // χ (chi)
            case '\u03B7' -> 'n'; // η (eta)
            case '\u03C9' -> 'w'; // ω (omega)

            // Other specials
            case '\u0274' -> 'n'; // Small capital N (ɴ)
            case '\u0299' -> 'b'; // Small capital B (ʙ)
            case '\u029C' -> 'h'; // Small capital H (ʜ)
            case '\u026A' -> 'i'; // Small capital I (ɪ)
            case '\u0262' -> 'g'; // Small capital G (ɢ)
            case '\u0280' -> 'r'; // Small capital R (ʀ)
            case '\u028F' -> 'y'; // Small capital Y (ʏ)
            case '\u029F' -> 'l'; // Small capital L (ʟ)
            case '\u1D21' -> 'w'; // Small capital W (ᴡ)

            // Other common
            case '\ua731' -> 's'; // Small capital S
            case '\u0456' -> 'i'; // Cyrillic i
            case '\u1D0F' -> 'o'; // small capital o
            case '\u1D20' -> 'v';
            case '\u1D00' -> 'a';
            case '\u1D0A' -> 'j';
            case '\u0405' -> 's';
            case '\u0408' -> 'j';
            case '\u1D1C' -> 'u';
            case '\u01EB' -> 'q';
            case '\u0458' -> 'j';
            case '\u1D1B' -> 't';
            case '\u1D07' -> 'e';
            case '\u1D0B' -> 'k';
            case '\u1D22' -> 'z';
            case '\u1D0D' -> 'm';
            case '\ua730' -> 'f';
            case '\u1D18' -> 'p';
            case '\u0455' -> 's';
            case '\u1D04' -> 'c';
            case '\u1D05' -> 'd';
            case '\ua7af' -> 'q';

            default -> c;
        };
    }
}
