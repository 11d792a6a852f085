package garvidor.company.lawyercard.PackageLawyer.Models;

/**
 * Answer of lawyer/documents/delete; the app reads none of its fields.
 */
public class Ser_Document_Delete {
}
