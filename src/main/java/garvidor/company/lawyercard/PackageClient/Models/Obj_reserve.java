package garvidor.company.lawyercard.PackageClient.Models;

/**
 * Row type of the reserve tabs; they declare a list of it and read none of its fields.
 */
public class Obj_reserve {
}
