package app.helpers;

/** String helper of the shared click listener (com.braze.ui.inappmessage.views.a_2). */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
