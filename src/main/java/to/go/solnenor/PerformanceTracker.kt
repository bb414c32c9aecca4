package to.go.solnenor

import android.os.SystemClock

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.velrotia.MedusaEventManager
import to.go.torvonex.utils.getRandomReqId
import to.talk.logging.LoggerFactory

/**
 * PerformanceTracker helps track the sequential steps of execution for a major chunk of work,
 * to understand how much time each step takes.
 *
 * For example, in a transaction, there can be a sequence like
 *   0. sign in tapped            <action 'submitSignInForm'>
 *   1. validation passed.        <lap 'validateForm'>
 *   2. authorization request     <lap 'authorizeUser'>
 *      started: t=150ms
 *   3. authorization succeeded   <lap 'authorization success'>
 *      (duration of lap 2: 500ms)
 *   4. authorized user data
 *      saved: t=730ms
 *   5. switches to funnel
 *      container.                <end action>
 *
 * Once an action is stopped to be tracked, the total time taken along with the attributes
 * and the details of laps will be dispatched to Medusa.
 */
@SessionScope
class PerformanceTracker @Inject constructor(private val medusaEventManager: MedusaEventManager) {
    companion object {
        private val logger = LoggerFactory.getLogger(PerformanceTracker::class.java, "performance-tracker")
    }

    /**
     * Keyed by event ID. Starting again with an ID already present replaces the running action and
     * drops its laps.
     */
    private val performanceData = ConcurrentHashMap<String, ActionInfo>()

    /**
     * Initiates an action to be recorded here.
     *
     * Each action has an action name and is identified by an event ID.
     * Some actions can have task completed in lesser time, some might take time, so multiple
     * action items can be tracked simultaneously, depending on the event ID passed to them.
     *
     * If no event ID is passed, a unique ID will be generated and returned, which will identify
     * the current action from there on.
     *
     * @param actionName The name of the action to be initiated. Used as the Medusa event name.
     * @param eventId Optional ID of user event related to this action. Will enable tracking
     * multiple similar operations combined together.
     *
     * @return An ID given for started action. If the ID passed above is null, this ID can be
     * used to track laps in future calls.
     */
    fun startAction(actionName: String, actionAttrs: Map<String, Any>, eventId: String? = null): String {
        val eventIdLocal = eventId ?: getRandomReqId()
        val currentTimeStamp = getCurrentTimeMillis()

        // Start and last-lap times share one stamp, so the first lap is measured from the start.
        // Attributes are copied, so later lap and stop attributes never touch the caller's map.
        performanceData[eventIdLocal] = ActionInfo(actionName, mutableListOf(), currentTimeStamp, currentTimeStamp,
            attrs = actionAttrs.toMutableMap())

        logger.debug("Start Action, EventId: $eventIdLocal ActionName: $actionName ActionAttrs: $actionAttrs")
        return eventIdLocal
    }

    /**
     * Add lap time to the running action which is identified by eventId.
     * Internally, this will calculate the time taken to complete the current lap, and add
     * to already tracked laps.
     *
     * @param eventId Unique identifier to map the current action . This Id is generated at the
     * start of the action.
     * @param lapName The name of the lap that ended recently.
     */
    fun addLap(eventId: String, lapName: String, eventAttrs: Map<String, Any>) {
        val currentAction = performanceData[eventId]
        // Unknown or already stopped IDs are ignored without logging.
        if (currentAction != null) {
            val currentTimeStamp = getCurrentTimeMillis()
            // Each lap counts from the previous lap, or from the start. For example, a start at
            // t=1000 and a lap at t=1150 give 150 ms, and a next lap at t=1650 gives 500 ms.
            val timeTakenForLap = currentTimeStamp - currentAction.lastLapCompletionTime
            currentAction.lastLapCompletionTime = currentTimeStamp
            (currentAction.laps as MutableList<Lap>).add(Lap(lapName, timeTakenForLap))
            // A later attribute with the same key overwrites the earlier value.
            currentAction.attrs.putAll(eventAttrs)

            logger.debug("Add lap, EventId: $eventId LapName: $lapName EventAttrs: $eventAttrs")
        }
    }

    /**
     * Stops the tracking of the running action identified by eventId.
     * During this stop, the time of completion is noted, and a list of laps with time taken to complete
     * each is prepared, which is sent to Medusa.
     *
     * @param eventId Unique identifier to map the current action. This Id is generated at the
     * start of the action.
     */
    fun stopAction(eventId: String, eventAttrs: Map<String, Any>) {
        val currentAction = performanceData[eventId]
        if (currentAction != null) {
            // The total runs from the start, not from the last lap. For example, a start at 1000
            // and a stop at 1730 give 730.
            currentAction.completionTime = getCurrentTimeMillis() - currentAction.startTime
            currentAction.attrs.putAll(eventAttrs)

            medusaEventManager.sendEvent(currentAction.actionName, createMedusaAttrsForAction(currentAction))
            logger.debug("Stop Action, EventId: $eventId EventAttrs: $eventAttrs")
        }
        // A repeated stop for the same ID finds nothing and sends nothing, so each start is sent
        // at most once.
        performanceData.remove(eventId)
    }

    /**
     * Put order sets precedence. Attributes or laps keyed "time_taken_ms" replace the total, and a
     * lap named like an attribute replaces it. Repeated lap names keep only the last duration.
     */
    private fun createMedusaAttrsForAction(action: ActionInfo): Map<String, Any> {
        val medusaAttrs = mutableMapOf<String, Any>(
            "time_taken_ms" to action.completionTime
        )
        medusaAttrs.putAll(action.attrs)

        medusaAttrs.putAll(action.laps.map { lap -> Pair(lap.lapName, lap.lapCompletionTime) })

        return medusaAttrs
    }

    /**
     * Returns the time elapsed since boot in milliseconds, via SystemClock.elapsedRealtime().
     */
    private fun getCurrentTimeMillis(): Long {
        // Elapsed realtime keeps counting in deep sleep and ignores wall-clock changes, so
        // durations are never negative.
        return SystemClock.elapsedRealtime()
    }
}
