/*
 * Binds Scheduler as the class Dagger injects wherever an IScheduler is requested.
 */
package to.go.bratanix.components.session.module

import dagger.Binds
import dagger.Module

import to.go.torvonex.scheduler.IScheduler
import to.go.torvonex.scheduler.Scheduler

@Module
abstract class SchedulerModule {
    @Binds
    abstract fun provideScheduler(scheduler: Scheduler): IScheduler
}
