package draws

/** The draws-pair view model of the tickets screens is the draw results view model. */
typealias DrawsViewModel = app.draw.results.DrawResultsViewModel
