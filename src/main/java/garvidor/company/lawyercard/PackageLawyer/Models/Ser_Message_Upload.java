package garvidor.company.lawyercard.PackageLawyer.Models;

/**
 * Answer of the old voice upload (Act_RecordVoice); the app reads none of its fields.
 */
public class Ser_Message_Upload {
}
