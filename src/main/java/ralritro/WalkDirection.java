package ralritro;

public enum WalkDirection{
TOP_DOWN,BOTTOM_UP
;
WalkDirection(){
}

public static final WalkDirection[] allValues(){
    return new WalkDirection[]{TOP_DOWN,BOTTOM_UP};
}
}
