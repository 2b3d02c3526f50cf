package events

private val eventTypeNames = listOf(
    "page_view", "klik_link", "klik_button", "klik_menu", "klik_banner", "klik_checkbox", "klik_icon", "klik_dropdown",
    "klik_toggle", "klik_slider", "klik_formsubmit", "klik_tooltip", "klik_fileupload", "view_element", "field_unfocus",
    "info_message", "push_notification", "event"
)

/** The analytics event name of an event type code (1 to 18). */
fun eventTypeName(eventType: Int): String = eventTypeNames[eventType - 1]
