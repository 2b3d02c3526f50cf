package action;

/** The model of a layout with one action button (ActionButtonBinding). */
public class ActionModel {
}
