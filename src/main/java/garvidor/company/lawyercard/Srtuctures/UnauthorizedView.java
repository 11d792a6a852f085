/*
 * Both presenters call SetLogOut when the server answers with code 203.
 */
package garvidor.company.lawyercard.Srtuctures;

public interface UnauthorizedView {
    void SetLogOut();
}
