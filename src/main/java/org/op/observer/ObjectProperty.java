package org.op.observer;

import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Holds a value and tells every attached observer of each set, also when the value did not change.
 *
 * @param <T> The type of the held value.
 */
@Environment(EnvType.CLIENT)
public class ObjectProperty<T> implements Observable {
    /**
     * A set, so that an observer added again is still told once.
     */
    private final Set<Observer<T>> observers = new LinkedHashSet<>();
    private T oldValue;
    private T value;

    public ObjectProperty(T value) {
        this.oldValue = value;
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.oldValue = this.value;
        this.value = value;
        notifyObservers();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addObserver(Observer<?> observer) {
        observers.add((Observer<T>) observer);
    }

    @Override
    public void removeObserver(Observer<?> observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        for (Observer<T> observer : observers) {
            observer.update(oldValue, value);
        }
    }
}
