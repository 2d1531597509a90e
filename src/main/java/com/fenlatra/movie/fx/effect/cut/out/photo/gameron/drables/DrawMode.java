/*
 * Chooses how CropTool starts, edits and draws its selection.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

/**
 * Shape of the selection: free-hand path, rectangle or oval.
 */
public enum DrawMode {
	MANUAL, RETANGULAR, CIRCLE
}
