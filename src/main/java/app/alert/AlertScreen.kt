package app.alert

/** The screens that show emergency banners. */
enum class AlertScreen { Home, Buy, MyTickets, Account, Login, DrawResult }
