// Alias of org.greenrobot.eventbus.EventBus: b() = getDefault, i/k = register/unregister. The bus
// finds the methods annotated @bg.j_2 (or the second dictionary's @vf.k_2) through a subscriber index (EventBusBuilder.addIndex).
package bg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class b_2 {
    private static b_2 instance;
    public final EventBus bus;

    private b_2(EventBus bus) {
        this.bus = bus;
    }

    public static synchronized b_2 b() {
        if (instance == null) {
            instance = new b_2(EventBus.builder().addIndex(new AnnotationIndex()).build());
        }
        return instance;
    }

    public final void i(Object subscriber) {
        bus.register(subscriber);
    }

    public final void k(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** Lists a class's public one-argument methods annotated @bg.j_2 or @vf.k_2. */
    static final class AnnotationIndex implements SubscriberInfoIndex {
        @Override
        public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
            ArrayList<SubscriberMethodInfo> methods = new ArrayList<>();
            for (Method method : subscriberClass.getDeclaredMethods()) {
                j_2 subscribe = method.getAnnotation(j_2.class);
                if (subscribe != null && Modifier.isPublic(method.getModifiers())
                        && method.getParameterTypes().length == 1) {
                    methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                            subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                }
                // The second dictionary's name for the same annotation (the regional packs).
                vf.k_2 packSubscribe = method.getAnnotation(vf.k_2.class);
                if (packSubscribe != null && Modifier.isPublic(method.getModifiers())
                        && method.getParameterTypes().length == 1) {
                    methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                            packSubscribe.threadMode(), packSubscribe.priority(), packSubscribe.sticky()));
                }
            }
            if (methods.isEmpty()) {
                return null;
            }
            return new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
        }
    }
}
