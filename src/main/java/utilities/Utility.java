/*
 * Static helpers that map a topic name to a list of detail objects and to a one-element array of
 * identifier strings, plus one global flag. The list method returns a new empty list on every
 * call. The array method checks the name case-insensitively against a fixed chain of topic names.
 */
package utilities;

import java.util.ArrayList;

import models.ProgDetailsVO;

public class Utility {


	/**
	 * This is a mutable global flag, not final, so any caller can change it.
	 */
	public static boolean IS_ADD_SHOWN = false;
	public static ArrayList<ProgDetailsVO> getProgrammingtypeArrayList(String programmingType) {

		return new ArrayList<ProgDetailsVO>();
	}
	public static String[] getProgrammingPlayList(String programmingType){
		// The array always has length one, and the slot stays null if no name matches; for
		// example, "Java" yields {null}.
		String[] playIds=new String[1];
		// A null programmingType throws NullPointerException here, and "PHOTOSHOP" matches the
		// same as "Photoshop".
		if(programmingType.equalsIgnoreCase("Photoshop")){
			playIds[0]="PL5dM8U1PBdky2jMafpYp3_xEHaSvyzBNi";
		}
		else if(programmingType.equalsIgnoreCase("CorelDraw")){
			playIds[0]="PL88hC5WbAVudev9Gdgfy7vNrdUfJ5lEFP";
		}
		else if(programmingType.equalsIgnoreCase("FireWorks")){
			playIds[0]="PL_7p2m7heJHWoLJlfMSVQ0lcDy4ZuEmZs";
		}
		else if(programmingType.equalsIgnoreCase("Illustrator")){
			playIds[0]="PLYfCBK8IplO4X-jM1Rp43wAIdpP2XNGwP";
		}
		else if(programmingType.equalsIgnoreCase("Aftereffects")){
			playIds[0]="PL9rnDcgHTOxiLPjJRbzO5GOzcahqZW19-";
		}
		else if(programmingType.equalsIgnoreCase("Autocad")){
			playIds[0]="PL970B66C256FA05E1";
		}
		else if(programmingType.equalsIgnoreCase("Sketchup")){
			playIds[0]="PL8BDd-INk8jygXD2ePMpJyT1hDQcRWFi5";
		}
		else if(programmingType.equalsIgnoreCase("Blender")){
			playIds[0]="PLjyuVPBuorqIhlqZtoIvnAVQ3x18sNev4";
		}
		else if(programmingType.equalsIgnoreCase("Autodesk")){
			playIds[0]="PLsPHRLf6UN4n778LjMnKVG1nw_PX8Lhja";
		}
		else if(programmingType.equalsIgnoreCase("Freecad")){
			playIds[0]="PL6fZ68Cq3L8k0JhxnIVjZQN26cn9idJrj";
		}
		return playIds;
		
	}
	
}
