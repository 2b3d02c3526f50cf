package footer;

/** The model of a footer with a text and a button (bound by activity_not_compatible's footer). */
public class FooterButtonViewModel {
}
