/*
 * String keys and values for performance tracking: action names, attribute keys, lap names and
 * folder names.
 */
package to.talk.commons.performance_tracker

const val ACTION_OPEN_COMPOSER = "open_composer"

const val ACTION_ATTACHMENT_DOWNLOAD = "attachment_download"

const val ACTION_THREAD_OPEN = "thread_open"

const val ACTION_FETCH_TOP_THREADS = "fetch_top_threads"

const val ACTION_EXPAND_MESSAGE = "expand_message"

const val ACTION_AUTOCOMPLETE_LIST_RENDER = "autocomplete_list_render"

const val ACTION_SEND_MESSAGE = "send_message"

const val ACTION_SEARCH_THREADS = "search_threads"

const val ACTION_FULL_SYNC = "full_sync"

const val ACTION_MOVE_TO_FOLDER = "move_to_folder"


/**
 * Attribute keys; several strings differ from their constant names, such as mhid and the no_of_
 * prefixed counts.
 */
const val ATTR_THREAD_IDS = "thread_ids"

const val ATTR_MESSAGE_ID = "message_id"

const val ATTR_MESSAGE_HEADER_ID = "mhid"

const val ATTR_QUERY = "query"

const val ATTR_FILE_ID = "file_id"

const val ATTR_FILE_SIZE = "file_size"

const val ATTR_COMPOSE_SOURCE = "compose_source"

/**
 * Unlike the surrounding keys, these two carry no ATTR_ prefix and read as values rather than
 * keys.
 */
const val NEW_DRAFT = "new_draft"

const val EDIT_DRAFT = "edit_draft"

const val ATTR_SEARCH_RESULT_LOCAL = "no_of_search_results_local"

const val ATTR_SEARCH_RESULT_REMOTE = "no_of_search_results_remote"

const val ATTR_APP_STATE = "app_state"

const val ATTR_DELTA_SIZE = "delta_size"

const val ATTR_MESSAGE_COUNT = "no_of_messages"

const val ATTR_DESTINATION_FOLDER = "destination_folder"




/**
 * Lap names; only the network lap carries a _ms unit suffix in its string.
 */
const val LAP_NETWORK_TIME = "network_time_ms"

const val LAP_SEARCH_THREAD_LOCAL_COMPLETE = "search_thread_local_complete"

const val LAP_ADD_MESSAGE_TO_SEND_QUEUE = "add_message_send_queue"

const val LAP_SEND_MESSAGE_QUEUE_WAIT_END = "send_message_queue_wait_end"


/**
 * Capitalized folder names, unlike the lowercase snake_case strings above.
 */
const val TRASH = "Trash"

const val SPAM = "Spam"

const val ARCHIVE = "Archive"
