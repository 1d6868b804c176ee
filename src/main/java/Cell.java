/**
 * One cell of the GameBoard grid. type: 0 empty, 1 and 2 tiles, 3 and 4 marked, 5 exploding, 11
 * and 12 with the car. timer runs 0 to 39 and drives the cell's animation frames.
 */
public final class Cell {

public int     type        ;
public int     timer       ;

}
