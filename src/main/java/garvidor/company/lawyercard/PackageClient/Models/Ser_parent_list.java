/*
 * Declares an empty class with no fields or methods.
 */
package garvidor.company.lawyercard.PackageClient.Models;

public class Ser_parent_list {
}
