// Part of the stand-in for Google Play's in-app update client: takes the update state a request returns.
package u2;

public interface SuccessListener {
    void onSuccess(int state);
}
