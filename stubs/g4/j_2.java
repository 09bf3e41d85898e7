// Stand-in for Firebase's component registrar processor: gives the components of a registrar.
package g4;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface j_2 {
    List<c_2<?>> a(ComponentRegistrar registrar);
}
