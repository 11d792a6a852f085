package garvidor.company.lawyercard.BaseModel;

/**
 * Event posted on the default EventBus by BottomSheet_Import_Loader with the source the user chose
 * for a picture. The screen that opened the sheet receives it in onMessageEvent; on intent_camera
 * it starts the camera itself.
 */
public class EventModel {

    public enum TYPE_MODEL {
        intent_camera,
        intent_gallery
    }

    private TYPE_MODEL type;

    public EventModel(TYPE_MODEL type) {
        this.type = type;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    public void setType(TYPE_MODEL type) {
        this.type = type;
    }
}
