package garvidor.company.lawyercard.BaseModel;

/**
 * Answer of action/seen-dialog/store; the app reads none of its fields.
 */
public class Ser_Favorite_Store {
}
