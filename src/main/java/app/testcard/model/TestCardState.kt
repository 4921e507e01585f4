package app.testcard.model

/**
 * (new) The state of the test card that ReviewScreenContent's case 4 restarts (see app.testcard.showTestCard).
 * No file holds its fields and no code builds one; declared from that one caller.
 */
class TestCardState
