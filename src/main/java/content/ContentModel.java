package content;

/** The model of a layout with two images (DualImageBinding). */
public class ContentModel {
}
