// Stand-in for Firebase's component registrar: a source of components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<g4.c_2<?>> getComponents();
}
