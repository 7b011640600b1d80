// Stand-in for Forge's event bus, not the real one: post reaches every listener whose parameter type fits.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    // the lambda hides its event type: an event of another type fails its cast
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException wrongType) {
                // not this listener's event
            }
        });
    }

    // a Class registers its static @SubscribeEvent methods, an object its instance ones
    public void register(Object target) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)
                    && Modifier.isStatic(method.getModifiers()) == target instanceof Class) {
                Class<?> eventType = method.getParameterTypes()[0];
                listeners.add(event -> {
                    if (eventType.isInstance(event)) invoke(method, target, event);
                });
            }
        }
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target instanceof Class ? null : target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    // true when the event was cancelled
    public boolean post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) listener.accept(event);
        return event.isCanceled();
    }
}
