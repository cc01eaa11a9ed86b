// Stand-in for the consent SDK's consent request parameters.
package consentrequest;

public final class RequestParams {
    public boolean underAgeOfConsent;

    public RequestParams() {
    }

    public RequestParams(RequestParams other) {
        underAgeOfConsent = other.underAgeOfConsent;
    }
}
