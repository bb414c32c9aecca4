/*
 * Binds TaskDeserializerImpl as the class Dagger supplies wherever a TaskDeserializer is
 * requested.
 */
package to.go.bratanix.components.session.module

import dagger.Binds
import dagger.Module

import to.go.lorronia.service.tasks.TaskDeserializerImpl
import to.go.torvonex.task.TaskDeserializer

@Module
abstract class TaskDeserializerModule {

    @Binds
    abstract fun provide(deserializer: TaskDeserializerImpl): TaskDeserializer
}
