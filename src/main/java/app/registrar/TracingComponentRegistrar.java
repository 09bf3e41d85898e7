/*
 * Returns a registrar's components with each named component's factory replaced by one calling
 * traceCreate, which runs the original factory between t4.c_2.b(name) and t4.c_2.a(); unnamed
 * components pass through unchanged.
 */
package app.registrar;

import com.google.firebase.components.ComponentRegistrar;

import g4.e_2;
import g4.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component so that its creation is traced under the component's name.
 */
public class TracingComponentRegistrar implements j_2 {
    @Override
    public List<g4.c_2<?>> a(ComponentRegistrar componentRegistrar) {
        List<g4.c_2<?>> components = new ArrayList<>();
        for (g4.c_2<?> component : componentRegistrar.getComponents()) {
            final String name = component.i();
            if (name != null) {
                // Kept in a final variable because the lambda needs it while the loop variable is
                // reassigned on the next line.
                final g4.c_2 original = component;
                component = original.t(componentContainer -> traceCreate(name, original, componentContainer));
            }
            components.add(component);
        }
        return components;
    }

    private static Object traceCreate(String name, g4.c_2 component, e_2 componentContainer) {
        try {
            t4.c_2.b(name);
            return component.h().a(componentContainer);
        } finally {
            t4.c_2.a();
        }
    }
}
