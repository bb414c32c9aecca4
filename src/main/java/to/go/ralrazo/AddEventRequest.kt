package to.go.ralrazo

/**
 * Body of an event creation; every field comes from BaseEventRequest.
 */
class AddEventRequest : BaseEventRequest()
