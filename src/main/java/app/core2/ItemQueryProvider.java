/*
 * Task base whose subclasses return a list of items for a task input, or throw TaskException.
 */
package app.core2;

import java.util.List;

import app.widget.TaskBase;

import errors.TaskException;

import inputs.TaskInput;

public abstract class ItemQueryProvider extends TaskBase {
    public abstract List queryItems(TaskInput query) throws TaskException;
}
