// Stand-in for Google Play Billing's consume parameters: the purchase token to consume.
package f1;

public class b_2 {
    private final String token;

    private b_2(String token) {
        this.token = token;
    }

    public static a_2 b() {
        return new a_2();
    }

    public String a() {
        return this.token;
    }

    public static class a_2 {
        private String token;

        public a_2 b(String token) {
            this.token = token;
            return this;
        }

        public b_2 a() {
            return new b_2(this.token);
        }
    }
}
