/*
 * Animates RecyclerView item changes in three phases: removals fade alpha to 0, moved items slide
 * back from an offset translation, and additions animate alpha to 1. RecyclerView's animate*
 * callbacks only queue holders in pending lists. runPendingAnimations starts removals at once,
 * then snapshots moves and adds into batches whose runnables are posted after the earlier phases'
 * durations. Started holders stay in per-kind lists until their listener's onAnimationEnd reports
 * them finished and asks the injected resolver whether anything is left. endAnimation and
 * endAnimations unwind any stage early and reset views as they go.
 */
package app.cards.transformer

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.flow.Logger
import app.model.PendingAnimationsResolver
import app.model.ViewHolderResolver
import app.model.ViewResetter
import app.util.TimingUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Three injected collaborators handle this class's decisions: one decides whether a removal is
 * animated, one answers isRunning, and one resets views.
 */
class RalnorioItemAnimator(
    private val pendingAnimationsResolver: PendingAnimationsResolver,
    private val ralnorioItemViewHolderResolver: ViewHolderResolver,
    private val viewResetter: ViewResetter
) : SimpleItemAnimator() {
    /**
     * Queued move for one holder. animateMove stores the start x and y in left and top, and the
     * target x and y in right and bottom; dispatchChangeBatch passes them back to animateMoveImpl
     * in that order.
     */
    class ChangeInfo(
        val holder: RecyclerView.ViewHolder,
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
    )

    /**
     * When set, removals are not animated and are dispatched as finished right away.
     */
    val enabledFlag = AtomicBoolean(false)

    /**
     * With supportsChangeAnimations off, RecyclerView reuses the same holder for updated items, so
     * animateChange routes them to animateMove. removeDuration also sets the delay before moves
     * and adds. The zero addDuration makes both the add alpha animation and its stagger delay
     * zero.
     */
    init {
        this.supportsChangeAnimations = false
        this.removeDuration = 500
        this.addDuration = 0
        this.moveDuration = 200
        this.changeDuration = 0
    }

    // Queue of items waiting to be animated.
    private val pendingRemovals = mutableListOf<RecyclerView.ViewHolder>()
    private val pendingAdds = mutableListOf<RecyclerView.ViewHolder>()
    /**
     * Moves queued by animateMove, whose views are already offset by the negative delta.
     */
    private val pendingChanges = mutableListOf<ChangeInfo>()
    /**
     * Snapshots waiting for their posted runnable. A batch that endAnimation or endAnimations
     * empties and removes turns that runnable into a no-op.
     */
    private val addBatches = mutableListOf<MutableList<RecyclerView.ViewHolder>>()
    private val changeBatches = mutableListOf<MutableList<ChangeInfo>>()
    /**
     * Holders whose property animation has started; endAnimations cancels whatever remains in
     * these lists.
     */
    private var addAnimations: MutableList<RecyclerView.ViewHolder> = mutableListOf()
    private val changeAnimations = mutableListOf<RecyclerView.ViewHolder>()
    private var removeAnimations: MutableList<RecyclerView.ViewHolder> = mutableListOf()

    /**
     * Ending first means a holder that is already queued gets reported finished and dequeued, so
     * it is never listed twice in pendingRemovals.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        viewResetter.reset(holder.itemView)
        // Animating needs the flag clear and at least one of the four resolver checks to pass; the
        // fade itself starts in runPendingAnimations.
        val shouldAnimate = !enabledFlag.get() && (ralnorioItemViewHolderResolver.canAnimateAdd(holder) ||
            ralnorioItemViewHolderResolver.canAnimateChange(holder) ||
            ralnorioItemViewHolderResolver.canAnimateMove(holder) ||
            ralnorioItemViewHolderResolver.canAnimateRemove(holder)
            )
        if (shouldAnimate) {
            pendingRemovals.add(holder)
            return true
        }
        // Not queued, so finish is dispatched here, and false tells RecyclerView that nothing is
        // pending for this holder.
        dispatchMoveFinished(holder)
        return false
    }

    /**
     * Unlike removals, every add is queued, and true asks RecyclerView to call
     * runPendingAnimations.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        viewResetter.reset(holder.itemView)
        pendingAdds.add(holder)
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        if (oldHolder === newHolder) {
            // Same view holder: the change is animated as a move.
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        }
        // Changes between two different holders are not animated; both are reported finished at
        // once.
        dispatchChangeFinished(oldHolder, true)
        dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        val itemView = holder.itemView
        // Start from where the view is currently translated to.
        val startX = fromX + holder.itemView.translationX.toInt()
        val startY = fromY + holder.itemView.translationY.toInt()
        // The translation must be read before this call, because endAnimation zeroes it for a
        // holder still in pendingChanges or a change batch. For example, fromX 100 with
        // translationX 20 gives startX 120, and toX 300 then gives deltaX 180.
        endAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        // With no distance to cover, the holder finishes immediately and nothing is queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (deltaX != 0) {
            // The view already sits at its laid-out target, so a negative offset keeps it visually
            // at the start until animateMoveImpl animates translation back to 0; in the example,
            // translationX becomes -180.
            itemView.translationX = -deltaX.toFloat()
        }
        if (deltaY != 0) {
            itemView.translationY = -deltaY.toFloat()
        }
        pendingChanges.add(ChangeInfo(holder, startX, startY, toX, toY))
        return true
    }

    /**
     * Ends any pending or running animation of [item] and cleans up its state.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val itemView = item.itemView

        // Cancel animation for this item.
        itemView.animate().cancel()

        // Check whether this item is scheduled to be changed.
        for (i in pendingChanges.indices.reversed()) {
            val change = pendingChanges[i]
            if (change.holder === item) {
                itemView.translationY = 0f
                itemView.translationX = 0f
                dispatchMoveFinished(item)
                pendingChanges.removeAt(i)
            }
        }

        // Queued removals and adds have not started yet, so they are reset and reported finished
        // directly.
        if (pendingRemovals.remove(item)) {
            viewResetter.reset(item.itemView)
            dispatchRemoveFinished(item)
        }

        if (pendingAdds.remove(item)) {
            viewResetter.reset(item.itemView)
            dispatchAddFinished(item)
        }

        // The break stops at the first match in each batch. An emptied batch is dropped from
        // changeBatches, so its delayed runnable later finds it missing and returns.
        for (i in changeBatches.indices.reversed()) {
            val changes = changeBatches[i]
            for (j in changes.indices.reversed()) {
                val change = changes[j]
                if (change.holder === item) {
                    itemView.translationY = 0f
                    itemView.translationX = 0f
                    dispatchMoveFinished(item)
                    changes.removeAt(j)
                    if (changes.isEmpty()) {
                        changeBatches.removeAt(i)
                    }
                    break
                }
            }
        }
        for (i in addBatches.indices.reversed()) {
            val batch = addBatches[i]
            if (batch.remove(item)) {
                viewResetter.reset(item.itemView)
                dispatchAddFinished(item)
                if (batch.isEmpty()) {
                    addBatches.removeAt(i)
                }
            }
        }
        // Any of the steps above may leave the animator idle, so completion is checked here.
        tryDispatchFinished()
    }

    /**
     * Ends all pending and running animations immediately.
     */
    override fun endAnimations() {
        // Queued work is dropped, with a finish dispatched for each holder, before the isRunning
        // check can return early.
        clearPendingChanges()
        clearPendingRemovals()
        clearPendingAdds()

        if (!isRunning) {
            return
        }

        // Batches still waiting on posted runnables are flushed to their end state and reported
        // finished; removing the emptied batches makes those runnables do nothing later.
        for (i in changeBatches.indices.reversed()) {
            val batch = changeBatches[i]
            for (j in batch.indices.reversed()) {
                val change = batch[j]
                val itemView = change.holder.itemView
                itemView.translationY = 0f
                itemView.translationX = 0f
                dispatchMoveFinished(change.holder)
                batch.removeAt(j)
                if (batch.isEmpty()) {
                    changeBatches.remove(batch)
                }
            }
        }
        for (i in addBatches.indices.reversed()) {
            val batch = addBatches[i]
            for (j in batch.indices.reversed()) {
                val holder = batch[j]
                val item = holder.itemView
                // Forces full opacity, the end value animateAddImpl would reach.
                item.alpha = 1f
                dispatchAddFinished(holder)
                if (j < batch.size) {
                    batch.removeAt(j)
                }
                if (batch.isEmpty()) {
                    addBatches.remove(batch)
                }
            }
        }
        // Cancelling triggers each listener's onAnimationCancel, which resets translation or view
        // state.
        cancelAnimations(removeAnimations)
        cancelAnimations(changeAnimations)
        cancelAnimations(addAnimations)

        dispatchAnimationsFinished()
    }

    /**
     * Starts all pending animations: removals first, then moves, then additions.
     */
    override fun runPendingAnimations() {
        // These flags are captured before the lists are cleared, because they decide the delays
        // below.
        val removalsPending = pendingRemovals.isNotEmpty()
        val movesPending = pendingChanges.isNotEmpty()
        val additionsPending = pendingAdds.isNotEmpty()
        if (!removalsPending && !movesPending && !additionsPending) {
            // Nothing to animate.
            return
        }

        for (holder in pendingRemovals) {
            startRemoveAnimation(holder)
        }
        pendingRemovals.clear()

        if (movesPending) {
            // The copy lets later animateMove calls refill pendingChanges without touching this
            // batch; changes[0] exists because movesPending was true.
            val changes = ArrayList(pendingChanges)
            changeBatches.add(changes)
            pendingChanges.clear()
            val changer = Runnable { dispatchChangeBatch(changes) }
            if (removalsPending) {
                val view = changes[0].holder.itemView
                // Moves wait for removeDuration, 500 from init. animateRemoveImpl uses a literal
                // 500 for its fade, so changing this property shifts only the delay.
                view.postOnAnimationDelayed(changer, removeDuration)
            } else {
                changer.run()
            }
        }

        if (additionsPending) {
            val items = ArrayList(pendingAdds)
            addBatches.add(items)
            pendingAdds.clear()
            val adder = Runnable { dispatchAddBatch(items) }
            if (!removalsPending && !movesPending) {
                adder.run()
            } else {
                // removeDuration is counted only when removals ran. TimingUtils.combineDurations
                // receives moveDuration (or 0 without moves) and changeDuration, which is 0 from
                // init.
                val removeDuration = if (removalsPending) this.removeDuration else 0L
                val moveDuration = if (movesPending) this.moveDuration else 0L
                val totalDelay: Long = removeDuration + TimingUtils.combineDurations(moveDuration, changeDuration)
                // items[0] exists because additionsPending was true.
                val view = items[0].itemView
                view.postOnAnimationDelayed(adder, totalDelay)
            }
        }
    }

    /**
     * The resolver alone decides from all eight collections; tryDispatchFinished and the early
     * return in endAnimations both depend on its answer.
     */
    override fun isRunning(): Boolean {
        return pendingAnimationsResolver.hasPendingAnimations(
            addAnimations,
            addBatches,
            changeAnimations,
            changeBatches,
            removeAnimations,
            pendingAdds,
            pendingChanges,
            pendingRemovals,
        )
    }

    private fun clearPendingChanges() {
        // Reversed index loops let removeAt run without shifting entries that have not yet been
        // visited.
        for (i in pendingChanges.indices.reversed()) {
            val change = pendingChanges[i]
            val view = change.holder.itemView
            view.translationY = 0f
            view.translationX = 0f
            dispatchMoveFinished(change.holder)
            pendingChanges.removeAt(i)
        }
    }

    private fun clearPendingRemovals() {
        for (i in pendingRemovals.indices.reversed()) {
            val item = pendingRemovals[i]
            // Queued removals never began fading, so only their finish is dispatched.
            dispatchRemoveFinished(item)
            pendingRemovals.removeAt(i)
        }
    }

    private fun clearPendingAdds() {
        for (i in pendingAdds.indices.reversed()) {
            val item = pendingAdds[i]
            viewResetter.reset(item.itemView)
            dispatchAddFinished(item)
            pendingAdds.removeAt(i)
        }
    }

    /**
     * Entries stay in the list here; only each listener's onAnimationEnd removes holders from
     * these lists.
     */
    private fun cancelAnimations(items: MutableList<RecyclerView.ViewHolder>) {
        for (i in items.indices.reversed()) {
            val item = items[i]
            item.itemView.animate().cancel()
        }
    }

    /**
     * Completion is dispatched only once the resolver reports nothing running or pending.
     */
    private fun tryDispatchFinished() {
        if (!this.isRunning) {
            this.dispatchAnimationsFinished()
        }
    }

    private fun startAddAnimation(holder: RecyclerView.ViewHolder) {
        animateAddImpl(holder)
        addAnimations.add(holder)
    }

    private fun startRemoveAnimation(holder: RecyclerView.ViewHolder) {
        animateRemoveImpl(holder)
        removeAnimations.add(holder)
    }

    private fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        animation.alpha(1f).duration = addDuration
        animation.setListener(AddAnimationListener(holder))
        animation.startDelay = getStaggerDelay(holder)
        animation.start()
    }

    private fun getStaggerDelay(holder: RecyclerView.ViewHolder): Long {
        // Each adapter position adds a quarter of addDuration: position 3 with addDuration 400
        // waits 300 ms, but with addDuration 0 from init every delay is 0. abs turns NO_POSITION
        // (-1) into a positive delay.
        return (Math.abs(holder.absoluteAdapterPosition * addDuration / 4))
    }

    private fun animateMoveImpl(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ) {
        val view = holder.itemView
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        // Only the axes offset in animateMove are animated back to 0. The same deltas go to the
        // listener so that cancellation resets just those axes.
        if (deltaX != 0) {
            view.animate().translationX(0f)
        }
        if (deltaY != 0) {
            view.animate().translationY(0f)
        }
        changeAnimations.add(holder)
        val animation = view.animate()
        animation.setDuration(moveDuration).setListener(MoveAnimationListener(holder, deltaX, deltaY))
        animation.start()
    }

    private fun dispatchChangeBatch(batch: MutableList<ChangeInfo>) {
        // A batch already flushed by endAnimation or endAnimations is gone from changeBatches, so
        // a late runnable exits here.
        if (!changeBatches.remove(batch)) {
            return
        }
        for (change in batch) {
            animateMoveImpl(change.holder, change.left, change.top, change.right, change.bottom)
        }
        // After the moves start, the holders are tracked only through changeAnimations.
        batch.clear()
    }

    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        animation.alpha(0f).duration = 500
        animation.setListener(RemoveAnimationListener(holder))
        animation.start()
    }

    private fun dispatchAddBatch(batch: MutableList<RecyclerView.ViewHolder>) {
        // As with change batches, a flushed add batch makes the posted runnable return without
        // animating.
        if (!addBatches.remove(batch)) {
            return
        }
        for (item in batch) {
            startAddAnimation(item)
        }
        batch.clear()
    }

    /**
     * Added as a listener for the animation of the item's addition.
     */
    inner class AddAnimationListener(private val holder: RecyclerView.ViewHolder) :
        Animator.AnimatorListener {
        /**
         * Cancellation only resets the view; finish dispatch and list removal happen in
         * onAnimationEnd.
         */
        override fun onAnimationCancel(animation: Animator) {
            holder.itemView.also { viewResetter.reset(it) }
        }

        override fun onAnimationEnd(animation: Animator) {
            holder.itemView.also { viewResetter.reset(it) }
            dispatchAddFinished(holder)
            addAnimations.remove(holder)
            tryDispatchFinished()
        }

        override fun onAnimationRepeat(animation: Animator) {
            Logger.logRepeat()
        }

        override fun onAnimationStart(animation: Animator) {
            dispatchAddStarting(holder)
        }
    }

    /**
     * Added as a listener for the animation of the item's movement.
     */
    inner class MoveAnimationListener(
        private val holder: RecyclerView.ViewHolder,
        private val deltaX: Int,
        private val deltaY: Int
    ) :
        Animator.AnimatorListener {
        /**
         * Only the axes that were offset are restored, using the deltas captured in
         * animateMoveImpl.
         */
        override fun onAnimationCancel(animation: Animator) {
            if (deltaX != 0) {
                holder.itemView.translationX = 0f
            }
            if (deltaY != 0) {
                holder.itemView.translationY = 0f
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            // The view's ViewPropertyAnimator keeps its listener across animations, so it is
            // detached here to keep it from firing for a later animation of the same view.
            holder.itemView.animate().setListener(null)
            dispatchMoveFinished(holder)
            changeAnimations.remove(holder)
            tryDispatchFinished()
        }

        override fun onAnimationRepeat(animation: Animator) {
            Logger.logRepeat()
        }

        override fun onAnimationStart(animation: Animator) {
            dispatchMoveStarting(holder)
        }
    }

    /**
     * Added as a listener for the animation of the item's removal.
     */
    inner class RemoveAnimationListener(private val holder: RecyclerView.ViewHolder) :
        Animator.AnimatorListener {
        /**
         * As with adds, cancel only resets the view; onAnimationEnd dispatches the removal as
         * finished.
         */
        override fun onAnimationCancel(animation: Animator) {
            holder.itemView.also { viewResetter.reset(it) }
        }

        override fun onAnimationEnd(animation: Animator) {
            holder.itemView.also { viewResetter.reset(it) }
            dispatchRemoveFinished(holder)
            removeAnimations.remove(holder)
            tryDispatchFinished()
        }

        override fun onAnimationRepeat(animation: Animator) {
            Logger.logRepeat()
        }

        override fun onAnimationStart(animation: Animator) {
            dispatchRemoveStarting(holder)
        }
    }
}
