// Stand-in for Volley HurlStack (the HttpURLConnection stack); the number is the caller's kind tag.
package network;

public class StackConfig {
    public StackConfig(int kind) {
    }
}
