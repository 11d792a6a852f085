/*
 * LawyerCard server stand-in (see Backend): the start of the app, sign-in by SMS code, the user's profile and
 * both first pages.
 */
package backend;

class AccountApi {
    static void register(Backend b) {
    }
}
