// Stand-in for Firebase's component container, handed to each factory.
package g4;

public interface e_2 {
}
