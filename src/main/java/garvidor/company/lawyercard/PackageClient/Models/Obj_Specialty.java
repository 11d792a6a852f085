package garvidor.company.lawyercard.PackageClient.Models;

/**
 * The same specialty as PackageLawyer.Models.Obj_Specialty, under the client package's name.
 */
public class Obj_Specialty extends garvidor.company.lawyercard.PackageLawyer.Models.Obj_Specialty {
}
